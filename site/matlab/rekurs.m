% REKURS  orthonormal rational function of degree length(alpha), by recursion.
% Placeholder for the original m-file, which is not part of this project.
function phi = rekurs(alpha, z)
phi = ones(size(z));
for k = 1:length(alpha)
  phi = phi .* bl(alpha(k), z);
end
