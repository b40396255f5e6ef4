% ORF  main script: pictures of orthogonal rational functions on the unit disk.
% Placeholder for the original m-file, which is not part of this project.

n = 30;                      % highest degree
alpha = lambdas(1, n);       % poles of sequence 1
[x, y, z] = a(200);          % grid of the unit disk
for k = 1:n
  phi = rekurs(alpha(1:k), z);
  zeich(x, y, real(phi), k);
end
