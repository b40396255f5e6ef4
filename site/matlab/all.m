% ALL  makes the pictures of every sequence, measure and object.
% Placeholder for the original m-file, which is not part of this project.
for folge = 1:10
  for mass = 1:4
    for objekt = 1:4
      disp([folge mass objekt]);
    end
  end
end
